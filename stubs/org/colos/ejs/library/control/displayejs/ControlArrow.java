package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** Stand-in for the framework's ControlArrow, written for this program: the element of an arrow, with the same properties as a particle's. */
public class ControlArrow extends ControlParticle {
	public ControlArrow() { super(new InteractiveArrow()); }
}
