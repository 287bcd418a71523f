// Stand-in for the content type an Expo ComposeFunctionHolder carries.
package holders

class HolderContent
