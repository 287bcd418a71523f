// Stand-in for the host's state, as the timeout helper takes it (plain).
package host

interface HostState
