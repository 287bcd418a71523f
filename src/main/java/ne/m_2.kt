package ne

/** What a renderer is configured with: its style and callbacks. */
class m_2(val style: re.u_2, val callbacks: le.a_2?)
