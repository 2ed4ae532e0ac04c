/*
 * Models three bodies that move along a vertical axis under a constant force per unit mass,
 * integrated by an ODE solver inside the Simulation/Model framework. The framework calls
 * _resetModel to restore defaults and build a fresh ODE, then _initializeModel to run the
 * initialization page and prime the solvers. After that it alternates _stepModel, which advances
 * positions, velocities and tiempo, with _updateModel, which recomputes forces and diameters,
 * picks the time step and pauses at a floor. The inner ODE class and the model share state through
 * the public fields: they are copied into the solver's array before each step and copied back
 * after it. Static helpers parse launch flags, keep a registry of help pages and map solver names
 * to solver classes.
 */
package dorderix.caida_bolos_luna.caida_bolos_Luna_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds every model variable as a public field so the view and the inner ODE class can read and
 * write them directly; diametro1..3 get no initializer and stay 0 until _initialization1 or
 * _constraints1 runs.
 */
public class caida_bolos_Luna extends Model {

  static {
    // Assigns the inherited __translatorUtil once, when the class loads, before any instance
    // exists.
    __translatorUtil = new TranslatorUtil();
  }

  // ********** variable declarations *************************** 
  
  public static boolean _sSwingView = true; // swing or web
  /**
   * Stays -1 unless a valid "-_serverPort" value is parsed in _common_initialization.
   */
  public static int _sServerPort = -1;
  /**
   * _getServerPort
   * @return int
   */
  static public int _getServerPort() { return _sServerPort; }
  public caida_bolos_LunaSimulation _simulation = null;
  public caida_bolos_LunaView _view = null;
  public caida_bolos_Luna _model = this;
  
  /**
   * Maps a class directory to its help pages, with one entry per locale; it is static, so every
   * instance of this model shares it.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>> ();

  /**
   *  Add Information of HTML Page to the model
   * @param classDir String: Name of class in file system
   * @param haName String: name given to the help topic (i.e. for reference)
   * @param path String
   * @param title String: the title of the page
   */
  public static void _addHtmlPageInfo(String classDir, String haName, String path, String title ) {
  	// Creates the set the first time a classDir is seen; if the locale lookup then returns null,
  	// the key stays registered with an empty set.
  	Set<HtmlPageInfo> helpSet = __htmlPagesMap.get(classDir);
  	if (helpSet == null) {
  	  helpSet = new HashSet<HtmlPageInfo>();
  	  __htmlPagesMap.put(classDir, helpSet);
  	}
  	LocaleItem locale = LocaleItem.getLocaleItem( haName );
  	if (locale!=null) helpSet.add(new HtmlPageInfo( locale, path, title ));
  }
  /**
   * Returns a page whose locale equals the requested one as soon as it is found; otherwise it
   * returns the last default-locale page seen, or null if the directory is unknown or has no
   * default page.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String classDir, LocaleItem locale) {
    Set<HtmlPageInfo> helpSet = __htmlPagesMap.get( classDir );
    if (helpSet==null) return null;
    HtmlPageInfo toReturn = null;
    for (HtmlPageInfo h : helpSet) {
      if (h.getLocaleItem().isDefaultItem()) toReturn = h;
      if (h.getLocaleItem().equals(locale)) return h;
    }
    return toReturn;
  }
  public HtmlPageInfo _getHtmlPageInfo(String classDir, LocaleItem locale) {
    return _getHtmlPageClassInfo( classDir, locale );
  }
  
  public static String _getEjsModel() { return "/dorderix/caida_bolos_luna/caida_bolos_Luna.ejs"; }
  public static String _getModelDirectory() { return "dorderix/caida_bolos_luna/"; }
  /**
   * Fixed embedding size, 320 wide by 522 high.
   */
  public static Dimension _getEjsAppletDimension() { return new Dimension( 320, 522 ); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  
  /**
   * Scans the flags in order: "-_lookAndFeel" and "-_serverPort" each consume the next argument,
   * and a server port that does not parse falls back to -1. Repeated flags let the last one win,
   * and the look and feel is applied only after the whole scan, so decorateWindows takes its final
   * value wherever it appears.
   */
  static public boolean _common_initialization( String[] _argumentsArray ) {
    /* Platform independent initializations */
    /* - Look and feel initializations */
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (_argumentsArray!=null) {
      for (int i=0; i<_argumentsArray.length; ++i) {
        if (_argumentsArray[i].equals("-_lookAndFeel")) lookAndFeel = _argumentsArray[++i];
        else if (_argumentsArray[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (_argumentsArray[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
        else if (_argumentsArray[i].equals("-_noSwingView")) _sSwingView = false; 
        else if (_argumentsArray[i].equals("-_serverPort")) {
          try { _sServerPort = Integer.parseInt(_argumentsArray[++i]); }
          catch (Exception exc) { _sServerPort = -1; exc.printStackTrace(); }
        }
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel( decorateWindows, lookAndFeel );
    ResourceLoader.addSearchPath( "dorderix/caida_bolos_luna/" );
    boolean foundLibrary = false;
    // Any failure to read a system property is swallowed, so a missing or unreadable property
    // leaves the defaults in place.
    try { if ("true".equals( System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch( Exception exc ) { }
    /* - Locate the path to EJS */
    try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary( "C:/Users/ejsuser/Desktop/EjsS_5.2/bin/config/" ); foundLibrary = true;} }
    catch( Exception exc ) { foundLibrary = false; }
    // A missing or non-numeric "screen" property makes parseInt throw, and the default screen is
    // then left unchanged.
    try { EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen")) ); } catch( Exception ex) { }
    // Fall back to the default library path if it was not set above
    if (!foundLibrary) Simulation.setPathToLibrary( "C:/Users/ejsuser/Desktop/EjsS_5.2/bin/config/" ); 
    return true;
  }
  
  /**
   * The main method
   */
  static public void main(String[] _argumentsArray) {
  	if (!_common_initialization(_argumentsArray)) {
  		if (OSPRuntime.isLauncherMode()) return;
  		System.exit(-1);
  	}
    new caida_bolos_Luna(_argumentsArray); 
  }

  static public JComponent getModelPane(String[] _argumentsArray,JFrame frame) {
  	if (!_common_initialization(_argumentsArray)) return null;
    // Builds the model with the initializer name "frame" inside the caller's frame and returns
    // only the view component registered as "frame".
    return (JComponent) new caida_bolos_Luna("frame", frame, null, null, _argumentsArray, true)._getView().getComponent("frame");
  }

/**
 * Constructor 
 */
  public caida_bolos_Luna() {
		this( null, null, null, null, null, false );
  }
/**
 * Constructor, passing the arguments received from a command line (used by main)
 * @param _argumentsArray String[]
 */
  public caida_bolos_Luna(String[] _argumentsArray) {
    this( null, null, null, null, _argumentsArray, true );
  }

  /**
   * Constructor 
   * @param vInitializerName String
   * @param vFrame Frame
   * @param vAppletURL URL
   * @param vLauncherApplet LauncherApplet
   * @param vArgs String[]
   * @param isStandalone boolean
   */
  public caida_bolos_Luna( String vInitializerName, Frame vFrame, URL vAppletURL, LauncherApplet vLauncherApplet, String[] vArgs, boolean isStandalone ) {
  	// Keeps control windows hidden while the simulation and view are being built; they are shown
  	// again at the end only when a Swing view is in use.
  	ControlWindow.setKeepHidden(true);
    __theArguments = vArgs;
    __theApplet = vLauncherApplet;
    
    NumberFormat myFormatter = NumberFormat.getInstance();
    if (myFormatter instanceof DecimalFormat) {
	  	DecimalFormatSymbols decimalSymbols = ((DecimalFormat)myFormatter).getDecimalFormatSymbols();
	    decimalSymbols.setDecimalSeparator('.');
  	}
    
     // Builds the simulation, passing this model to it; the simulation may assign the _view field
     // during construction.
     _simulation = new caida_bolos_LunaSimulation(this, vInitializerName, vFrame, vAppletURL, isStandalone);

    // Arguments are processed only after the simulation exists, because processArguments is called
    // on it.
    _simulation.processArguments(vArgs);

    if (_sSwingView) ControlWindow.setKeepHidden(false);
  }

  @Override
	public View _getView() { return _view; }
  
  @Override
	public Simulation _getSimulation() { return _simulation; }

  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  @Override
  public void _resetModel() {

    // Evolution and constraints are re-enabled on every reset, but _isEnabled_initialization1
    // keeps whatever _setPageEnabled last gave it.
    _isEnabled_evolution1 = true;

    _isEnabled_constraints1 = true;

    tiempo = 0.0;
    deltaTiempo = 0.03;
    camaraLenta = false;
    k1 = 0.3d;
    g = -1.6333333333333335d;
    masa1 = 0.01;
    densidad1 = 7860.0d;
    y1 = 0.0d;
    vy1 = 0.0d;
    ay1 = 0.0d;
    // Derived values are recomputed here from the defaults just restored; for example 0.01 *
    // -1.6333… gives fuerza1 ≈ -0.016333, and 0.3 times that gives vectorFuerza1 ≈ -0.0049.
    fuerza1 = masa1*g;
    vectorFuerza1 = fuerza1*k1;
    masa2 = 0.05;
    densidad2 = 7860.0d;
    y2 = 0.0d;
    vy2 = 0.0d;
    ay2 = 0.0d;
    fuerza2 = masa2*g;
    vectorFuerza2 = fuerza2*k1;
    masa3 = 0.09999910000000001d;
    densidad3 = 7860.0d;
    y3 = 0.0d;
    vy3 = 0.0d;
    ay3 = 0.0d;
    fuerza3 = masa3*g;
    vectorFuerza3 = fuerza3*k1;

		// The new ODE registers itself under "Pagina Evol", replacing any earlier one in
		// _privateOdesList, so lookups by name always reach the current instance.
		_ODEi_evolution1 = new _ODE_evolution1();

  }

  public void _initializeSolvers() {
		for (EjsS_ODE odeSolver : _privateOdesList.values()) {
			odeSolver.initializeSolver();
		}
  }

  @Override
  public void _initializeModel() {

    // __shouldBreak is cleared first so a page can stop the remaining steps; if it is set, the
    // solvers are not initialized on this call.
    __shouldBreak = false;

    if (_isEnabled_initialization1)
		{
      _initialization1();
		}
    if (__shouldBreak) return ;

		_initializeSolvers();

  }

  @Override
  public void _automaticResetSolvers() {
 
    // Only flags the solver; the reinitialization happens lazily on the next step.
    _ODEi_evolution1.automaticResetSolver();

  }

  @Override
  public void _resetSolvers() {
 
    _ODEi_evolution1.resetSolver();

  }

  @Override
  public void _stepModel() {

    __shouldBreak = false;

    if (_isEnabled_evolution1)
		{
   _ODEi_evolution1.step();
		}
    if (__shouldBreak) return ;

  }

  @Override
  public void _updateModel() {

    __shouldBreak = false;

    if (_isEnabled_constraints1)
		{
      _constraints1();
		}
    if (__shouldBreak) return ;

  }

  @Override
  public void _readFromViewAfterUpdate() {
  }

  @Override
  public void _freeMemory() {
 
    // Marks the simulation as ended before the ODE reference is dropped; a later _stepModel would
    // need a new ODE from _resetModel.
    getSimulation().setEnded();

    _ODEi_evolution1 = null;

    System.gc();

  }

  @Override
    protected double _getRealTime() {
 
       // The framework's real-time clock is the integrated variable tiempo, which the ODE advances
       // at rate 1.
       return tiempo;

    }

  protected Hashtable<String ,EjsS_ODE> _privateOdesList = new Hashtable<String ,EjsS_ODE>();

  public EjsS_ODE _getODE(String odeName) {
    try {
      // An unknown name yields null; a null name makes Hashtable throw, and that is also turned
      // into null.
      return _privateOdesList.get(odeName);
    }
    catch (Exception exc) { return null; }
  }

  public InterpolatorEventSolver _getEventSolver(String odeName) {
    try {
      // Returns null both for an unknown ODE name and when the stored event solver is not an
      // InterpolatorEventSolver.
      return (InterpolatorEventSolver) _privateOdesList.get(odeName).getEventSolver();
    }
    catch (Exception exc) { return null; }
  }

  public void _setSolverClass(String odeName, Class<?> solverType) {
    try {
      _privateOdesList.get(odeName).setSolverClass(solverType);
    }
    catch (Exception exc) { System.err.println("There is no ODE with this name "+odeName); }
  }

  /**
   * Returns the fully qualified class name that the name mapping chose, or null if the argument is
   * null, no ODE has that name, or the mapping finds no match.
   */
  public String _setSolverClass(String odeName, String solverTypeName) {
    if (solverTypeName == null) {
      System.err.println("Null solver class name!");
      return null;
    }
    String className = null;
    try {
      className = _privateOdesList.get(odeName).setSolverClass(solverTypeName);
    }
    catch (Exception exc) { 
      System.err.println("There is no ODE with this name "+odeName);
      return null;
    }
    return className;
  }

  // ********** variable declarations *************************** 
  
  public  double tiempo = 0.0;
  public  double deltaTiempo = 0.03;
  public  boolean camaraLenta = false;
  public  double k1 = 0.3;
  public  double g = -1.6333333333333335;
  public  double masa1 = 0.01;
  public  double densidad1 = 7860.0;
  public  double diametro1;
  public  double y1 = 0.0;
  public  double vy1 = 0.0;
  public  double ay1 = 0.0;
  /**
   * Field initializers run in declaration order, so masa1 and g must be declared above this line
   * for fuerza1 to use their values.
   */
  public  double fuerza1 = masa1 * g;
  public  double vectorFuerza1 = fuerza1 * k1;
  public  double masa2 = 0.05;
  public  double densidad2 = 7860.0;
  public  double diametro2;
  public  double y2 = 0.0;
  public  double vy2 = 0.0;
  public  double ay2 = 0.0;
  public  double fuerza2 = masa2 * g;
  public  double vectorFuerza2 = fuerza2 * k1;
  public  double masa3 = 0.09999910000000001;
  public  double densidad3 = 7860.0;
  public  double diametro3;
  public  double y3 = 0.0;
  public  double vy3 = 0.0;
  public  double ay3 = 0.0;
  public  double fuerza3 = masa3 * g;
  public  double vectorFuerza3 = fuerza3 * k1;

  // ********** article methods for view **************************   

  public void _method_for_play_action()
  {
     // Each view action forwards to the framework control of the same name.
     _play();

  }

  public void _method_for_pause_action()
  {
     _pause();

  }

  public void _method_for_reset_action()
  {
     _reset();

  }

  /**
   * Runs once per initialization, not per step. With masa1 0.01 and densidad1 7860, the base is
   * 0.01*1.91/7860 ≈ 2.43e-6, and raising it to 0.333 gives diametro1 ≈ 0.0135.
   */
  public void _initialization1( )
  {
	// Diametro de una esfera: d^3 = 6 m / (PI densidad), con 6/PI ~ 1.91
	diametro1 =  Math.pow(masa1*1.91/densidad1,0.333);
	// fuerza1 is masa1*g, so ay1 comes out equal to g, independent of the mass.
	ay1 = fuerza1/masa1;
	diametro2 =  Math.pow(masa2*1.91/densidad2,0.333);
	ay2 = fuerza2/masa2;
	diametro3 =  Math.pow(masa3*1.91/densidad3,0.333);
	ay3 = fuerza3/masa3;
  }

  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Supplies the rates for the state array and owns the solver engine, which is wrapped in an
   * event solver; the flags decide whether the next step must initialize, reinitialize or
   * user-reinitialize that solver.
   */
  private class _ODE_evolution1 implements  EjsS_ODE, VelocityVerletSavvy {

    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    _ODE_evolution1() { 
      __solverClass = EulerRichardson.class;
      __instantiateSolver(); 
      // The registration key matches the page name that _setPageEnabled uses for evolution.
      _privateOdesList.put("Pagina Evol", this);
    }

    public InterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }

    public void setSolverClass( Class<?> solverClass )
    {
      __solverClass = solverClass;
      __instantiateSolver(); 
    }

    /**
     * Matches substrings of the lower-cased name in a fixed order, so the first rule that matches
     * wins: "Dormand-Prince 8" contains "dorm" and "8" and gives rk.Dopri853, and plain "Euler"
     * lacks "rich" and gives rk.Euler.
     */
    public String setSolverClass( String solverClassName )
    {
      String className = "org.opensourcephysics.numerics.ode_solvers.";
      String trimName = solverClassName.trim().toLowerCase();
      if (trimName.indexOf("euler")>=0) {
        if (trimName.indexOf("rich")>=0) className += "rk.EulerRichardson";
        else className+= "rk.Euler";
      }
      else if (trimName.indexOf("verlet")>=0) {
        className += "symplectic.VelocityVerlet";
      }
      else if (trimName.indexOf("runge")>=0) {
        className += "rk.RK4";
      }
      else if (trimName.indexOf("rk4")>=0) {
        className += "rk.RK4";
      }
      else if (trimName.indexOf("boga")>=0) {
        className += "rk.BogackiShampine23";
      }
      else if (trimName.indexOf("cash")>=0) {
        className += "rk.CashKarp45";
      }
      else if (trimName.indexOf("fehl")>=0) {
        if (trimName.indexOf("7")>=0) className += "rk.Fehlberg78";
        else className += "rk.Fehlberg8";
      }
      else if (trimName.indexOf("dorm")>=0||trimName.indexOf("dopri")>=0) {
        if (trimName.indexOf("8")>=0) className += "rk.Dopri853";
        else className += "rk.Dopri5";
      }
      else if (trimName.indexOf("radau")>=0) {
        className += "rk.Radau5";
      }
      else {
        System.err.println("There is no solver with this name "+trimName);
        return null;
      }
      // A class that cannot be loaded only prints a stack trace; the composed name is still
      // returned.
      try { setSolverClass( Class.forName(className) ); }
      catch (Exception exc ) { exc.printStackTrace(); }
      return className;
    }

    private void __instantiateSolver() {
      // State layout is y1, vy1, y2, vy2, y3, vy3, tiempo, which gives 7 slots; getRate and
      // __privateStep index it in exactly this order.
      int dim = 2 + 2 + 2 + 1; // three positions and velocities plus the independent variable
      __state =  new double[dim];
      __pushState();  
      try {
        // The engine is created by reflection through its no-argument constructor; the event
        // solver then wraps it with this ODE as the rate source.
        __solver = (SolverEngine)(__solverClass.getDeclaredConstructor().newInstance());
      }
      catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver, this);
      // Forces initializeSolver on the next step, because the new engine has not been initialized.
      __mustInitialize = true;
    }

    public void setEnabled(boolean enable) { __isEnabled = enable; }

    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
  
    public double getInternalStepSize() {
      return __eventSolver.getInternalStepSize();
    }
  
    public boolean isAccelerationIndependentOfVelocity() { 
      return false;
    }

    public void initializeSolver() {
      // The state is pushed first so the solver starts from the current model fields.
      __pushState();  
      __eventSolver.initialize(deltaTiempo);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
			// With exceptions off, failures surface only through getErrorCode, which __privateStep
			// checks after reinitializing and after stepping.
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
    }

    private void __pushState() {
      int index = 0 ;
      // Any field that differs from the stored value, for instance a position edited in the view,
      // marks the solver for reinitialization before the next step.
      if (__state[index]!=y1) __mustReinitialize = true;
      __state[index++] = y1; 
      if (__state[index]!=vy1) __mustReinitialize = true;
      __state[index++] = vy1; 
      if (__state[index]!=y2) __mustReinitialize = true;
      __state[index++] = y2; 
      if (__state[index]!=vy2) __mustReinitialize = true;
      __state[index++] = vy2; 
      if (__state[index]!=y3) __mustReinitialize = true;
      __state[index++] = y3; 
      if (__state[index]!=vy3) __mustReinitialize = true;
      __state[index++] = vy3; 
      if (__state[index]!=tiempo) __mustReinitialize = true;
      __state[index++] = tiempo; 
    }

    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
      __mustReinitialize = true;
    }

    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      // The dialog is centered on the simulation's main window.
      int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), 
                                                   Simulation.getEjsString("ODEError.Continue"), 
                                                   Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      // Yes suppresses every later error dialog, and Cancel pauses the simulation. Any answer
      // forces a reinitialization on the next step.
      if (response==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (response==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step() {
    	return __privateStep(false);
    }
    public double solverStep() {
    	return __privateStep(true);
    }
    
    private double __privateStep(boolean useTheSolverStep) {

      if (!__isEnabled) return 0;
      
      // A zero step would make no progress, so the step returns 0 without touching the solver.
      if (deltaTiempo==0) return 0;

			if (__mustInitialize) initializeSolver();

      // Step sizes are set on every call because _constraints1 can switch deltaTiempo between 0.03
      // and 0.003 between steps.
      __eventSolver.setStepSize(deltaTiempo); // note that the user can change the stepsize
      __eventSolver.setInternalStepSize(deltaTiempo); // note that the user can change the internal stepsize
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();

      // A user reinitialization takes precedence and also clears the automatic flag, so at most
      // one kind of reinitialization runs per step.
      if (__mustUserReinitialize) {
      	__eventSolver.userReinitialize();
      	__mustUserReinitialize = false;
      	__mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      else if (__mustReinitialize) {
      	__eventSolver.reinitialize();
      	__mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      // maxStep lets the solver advance as far as it may, while step advances by the set step
      // size; either result is returned as the real step taken.
      double realStep = (useTheSolverStep ? __eventSolver.maxStep() : __eventSolver.step());

      int index = 0;
      // Copies the integrated values back into the shared fields in the same order that
      // __pushState used.
      y1 = __state[index++];
      vy1 = __state[index++];
      y2 = __state[index++];
      vy2 = __state[index++];
      y3 = __state[index++];
      vy3 = __state[index++];
      tiempo = __state[index++];
      if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) this.__errorAction();
      return realStep;
    }

    /**
     * Returns the live array, not a copy; the solver writes into it and __privateStep reads from
     * it.
     */
    public double[] getState() { return __state; }

    public void getRate(double[]state, double[]rate) {
      // The last slot is cleared first and then set to 1 by the final assignment below, so tiempo
      // advances at unit rate.
      rate[rate.length-1] = 0;
      int index = 0 ;
      double _s_y1 = state[index++]; 
      double _s_vy1 = state[index++]; 
      double _s_y2 = state[index++]; 
      double _s_vy2 = state[index++]; 
      double _s_y3 = state[index++]; 
      double _s_vy3 = state[index++]; 
      double _s_tiempo = state[index++]; 
      index = 0 ;

      rate[index++] = _s_vy1;
      // Acceleration comes from the model fields rather than the state, so it stays constant
      // during a step; with fuerza1 = masa1*g it equals g.
      rate[index++] = fuerza1/masa1;
      rate[index++] = _s_vy2;
      rate[index++] = fuerza2/masa2;
      rate[index++] = _s_vy3;
      rate[index++] = fuerza3/masa3;
      rate[index++] = 1;
    }

  }

  // ********** effective methods ****************************** 
  public void _constraints1( )
  {
	// Runs on every update, so changes to masa, densidad, g or k1 reach the forces and diameters
	// before the next step.
	diametro1 =  Math.pow(masa1*1.91/densidad1,0.333);
	fuerza1 = masa1*g;
	vectorFuerza1 = fuerza1*k1;
	diametro2 =  Math.pow(masa2*1.91/densidad2,0.333);
	fuerza2 = masa2*g;
	vectorFuerza2 = fuerza2*k1;
	diametro3 =  Math.pow(masa3*1.91/densidad3,0.333);
	fuerza3 = masa3*g;
	vectorFuerza3 = fuerza3*k1;

	// Pauses the simulation once the first body passes below -0.17; the other two bodies are not
	// checked.
	if(y1<-0.17d)
	{
	  _pause();
	}

	// Reassigned on every update, so any other value put into deltaTiempo lasts only until the
	// next _updateModel.
	deltaTiempo = 0.03d; /* Escala temporal normal */
	
	if(camaraLenta)
	{
	  deltaTiempo = 0.003d; /* Escala temporal 10 veces menor */
	}

  }

  // ********** auxiliary methods ****************************** 
	// Elements corresponding to each page
	private boolean _isEnabled_initialization1 = true;

	private boolean _isEnabled_evolution1 = true;

	private boolean _isEnabled_constraints1 = true;

  /**
   * Names are compared exactly; all three checks run independently, and an unknown name only
   * prints a warning.
   */
  public void _setPageEnabled(String pageName, boolean enable) { 
    boolean found = false;
    if ("Pagina Inicio".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enable;
    }
    if ("Pagina Evol".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = enable;
      // Toggling evolution flags the solver for reinitialization, so it resumes from the current
      // field values.
      _automaticResetSolvers();
    }
    if ("Cons Page".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = enable;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }


}
