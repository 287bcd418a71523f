// Stand-in for Expo UI's compose view scope (a type argument only).
package app.compose

interface ViewScope
