package host;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import dorderix.caida_bolos_luna.caida_bolos_Luna_pkg.caida_bolos_Luna;
import org.colos.ejs.library.LauncherApplet;

/** Host stand-in for the web page that holds the applet, written for this program: name=value arguments are the page's parameters. */
public class AppletPage {
	public static void main(String[] args) {
		Map<String, String> parameters = new HashMap<String, String>();
		for (String arg : args) {
			int equals = arg.indexOf('=');
			if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
		}
		LauncherApplet applet = new LauncherApplet(parameters);
		applet.setPreferredSize(caida_bolos_Luna._getEjsAppletDimension());
		new caida_bolos_Luna(null, null, null, applet, null, false);
		SwingUtilities.invokeLater(() -> {
			JFrame page = new JFrame("Applet page");
			page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			page.add(applet);
			page.pack();
			page.setVisible(true);
		});
	}
}
