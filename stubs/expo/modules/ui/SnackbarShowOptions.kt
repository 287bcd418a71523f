// Stand-in for Expo UI's snackbar show options (a type only here).
package expo.modules.ui

class SnackbarShowOptions
