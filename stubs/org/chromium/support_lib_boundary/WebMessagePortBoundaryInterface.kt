// Stand-in for the Chromium support-library boundary: a message port.
package org.chromium.support_lib_boundary

interface WebMessagePortBoundaryInterface
