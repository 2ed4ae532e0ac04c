package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Stand-in for the framework's InteractiveParticle, written for this program: an ellipse of size (sizeX, sizeY) centred at (x, y), filled with its colour and edged with its secondary colour. */
public class InteractiveParticle extends InteractiveElement {
	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double left = panel.xToPix(x - sizeX / 2), right = panel.xToPix(x + sizeX / 2);
		double top = panel.yToPix(y + sizeY / 2), bottom = panel.yToPix(y - sizeY / 2);
		Ellipse2D shape = new Ellipse2D.Double(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
		g.setColor(color);
		g.fill(shape);
		g.setColor(secondaryColor);
		g.setStroke(new BasicStroke(stroke));
		g.draw(shape);
	}
}
