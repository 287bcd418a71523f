// Stand-in for Compose saveable's SaverScope (plain).
package saveable

class SaveScope
