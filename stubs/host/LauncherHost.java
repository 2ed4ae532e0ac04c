package host;

import javax.swing.JComponent;
import javax.swing.JFrame;

import dorderix.caida_bolos_luna.caida_bolos_Luna_pkg.caida_bolos_Luna;

/** Host stand-in for a launcher that embeds the simulation in its own frame, written for this program. */
public class LauncherHost {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Launcher");
		JComponent pane = caida_bolos_Luna.getModelPane(args, frame);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(pane);
		frame.pack();
		frame.setVisible(true);
	}
}
