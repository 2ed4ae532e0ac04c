package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** Stand-in for the framework's ControlParticle, written for this program: the element of a drawable, with its position, size, colours and stroke. */
public class ControlParticle extends ControlElement {
	private final InteractiveElement drawable;

	public ControlParticle() { this(new InteractiveParticle()); }

	protected ControlParticle(InteractiveElement drawable) { this.drawable = drawable; }

	@Override
	public Object getObject() { return drawable; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "x": drawable.x = number(value); break;
			case "y": drawable.y = number(value); break;
			case "sizex": drawable.sizeX = number(value); break;
			case "sizey": drawable.sizeY = number(value); break;
			case "color": drawable.color = color(value); break;
			case "secondaryColor": drawable.secondaryColor = color(value); break;
			case "stroke": drawable.stroke = (float) number(value); break;
			case "visible": drawable.visible = bool(value); break;
			case "enabled": break; // not draggable either way: nothing drags a drawable here
			default: super.set(property, value);
		}
	}
}
