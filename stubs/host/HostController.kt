// Stand-in for the host's controller, as the timeout helper takes it (plain).
package host

interface HostController
