package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Stand-in for the framework's InteractiveArrow, written for this program: the vector (sizeX, sizeY) drawn from (x, y) with a head at its tip. */
public class InteractiveArrow extends InteractiveElement {
	private static final double HEAD = 8;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
		double x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
		double length = Math.hypot(x1 - x0, y1 - y0);
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		g.draw(new Line2D.Double(x0, y0, x1, y1));
		if (length == 0) return;
		double ux = (x1 - x0) / length, uy = (y1 - y0) / length;
		g.setColor(secondaryColor);
		g.draw(new Line2D.Double(x1, y1, x1 - HEAD * (ux + uy / 2), y1 - HEAD * (uy - ux / 2)));
		g.draw(new Line2D.Double(x1, y1, x1 - HEAD * (ux - uy / 2), y1 - HEAD * (uy + ux / 2)));
	}
}
