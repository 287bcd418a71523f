// Stand-in for Compose's EditCommand.
package input

interface EditCommand
