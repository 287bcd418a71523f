// Stand-in for OkHttp-style Headers as an interface.
package app.http

interface HeaderList
