// Stand-in for Glide's RequestOptions (plain).
package H5

class h_2
