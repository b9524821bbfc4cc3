package com.melletia.motion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.logging.Logger;

/**
 * Connects the Mac OS X application menu (About, Preferences, Quit) and the Finder's open and
 * re-open events to methods of the application. Each action answers one method of the
 * com.apple.eawt.ApplicationListener interface (handleQuit, handleAbout, ...) by calling its
 * target method. The Apple classes are reached by reflection, so this class loads on any
 * platform; it is only used on Mac OS X.
 */
class FileMethodAction implements InvocationHandler
{
  // the single com.apple.eawt.Application instance and the listener registered with it
  private static Object macApplication;
  /**
   * Head of the action chain. It stays null until a proxy has been registered, which is why
   * setHandler checks it first.
   */
  private static FileMethodAction listener;

  // the ApplicationListener method this action answers
  protected String name;
  protected Object target;
  /**
   * Invoked on target with no arguments.
   */
  protected Method method;

  // the next action in the chain; the proxy passes each event along it
  private FileMethodAction next;

  FileMethodAction(String name, Object target, Method method)
  {
    this.name = name;
    this.target = target;
    this.method = method;
  }

  /** Quit from the application menu; the target method returns whether to quit. */
  public static void setQuitHandler(Object target, Method quitHandler)
  {
    setHandler(new FileMethodAction("handleQuit", target, quitHandler));
  }

  /** About from the application menu. */
  public static void setAboutHandler(Object target, Method aboutHandler)
  {
    // A null target or method disables the menu item and registers no handler.
    boolean enable = (target != null && aboutHandler != null);
    if (enable)
      setHandler(new FileMethodAction("handleAbout", target, aboutHandler));
    callApplication("setEnabledAboutMenu", enable);
  }

  /** Preferences from the application menu. */
  public static void setPreferencesHandler(Object target, Method prefsHandler)
  {
    boolean enable = (target != null && prefsHandler != null);
    if (enable)
      setHandler(new FileMethodAction("handlePreferences", target, prefsHandler));
    callApplication("setEnabledPreferencesMenu", enable);
  }

  /** A file opened from the Finder; the action reads the file name from the event. */
  public static void setFileHandler(FileMethodAction fileHandler)
  {
    setHandler(fileHandler);
  }

  /** The dock icon clicked while the application runs. */
  public static void setReOpenHandler(Object target, Method reOpenHandler)
  {
    setHandler(new FileMethodAction("handleReOpenApplication", target, reOpenHandler));
  }

  /**
   * Adds an action. The first call registers one ApplicationListener proxy with the
   * com.apple.eawt.Application; later actions join its chain.
   */
  public static synchronized void setHandler(FileMethodAction action)
  {
    // After the first registration, new actions are added at the end of the chain and no further
    // proxy is registered.
    if (listener != null) {
      FileMethodAction last = listener;
      while (last.next != null)
        last = last.next;
      last.next = action;
      return;
    }
    try {
      Class<?> applicationClass = Class.forName("com.apple.eawt.Application");
      // The Application instance is created once and shared with callApplication.
      if (macApplication == null)
        macApplication = applicationClass.getConstructor((Class[]) null).newInstance((Object[]) null);
      Class<?> listenerClass = Class.forName("com.apple.eawt.ApplicationListener");
      Object proxy = Proxy.newProxyInstance(FileMethodAction.class.getClassLoader(),
                                            new Class[] { listenerClass }, action);
      applicationClass.getDeclaredMethod("addApplicationListener", new Class[] { listenerClass })
        .invoke(macApplication, new Object[] { proxy });
      // listener is set only after registration succeeds. If it fails, the next setHandler call
      // tries again with its own action.
      listener = action;
    } catch (ClassNotFoundException cnfe) {
      // A missing EAWT is logged, not thrown, so the caller goes on without menu handling.
      Logger.global.warning("This version of Mac OS X does not support the Apple EAWT. Application Menu handling has been disabled (" + cnfe + ")");
    } catch (Exception ex) {
      Logger.global.warning("Mac OS X Adapter could not talk to EAWT: " + ex);
    }
  }

  // Calls a boolean setter of the com.apple.eawt.Application.
  private static void callApplication(String setter, boolean value)
  {
    try {
      // Creates the Application if no handler has done so yet, so enabling a menu item works
      // before or after setHandler.
      if (macApplication == null)
        macApplication = Class.forName("com.apple.eawt.Application").getConstructor((Class[]) null).newInstance((Object[]) null);
      macApplication.getClass().getDeclaredMethod(setter, new Class[] { boolean.class })
        .invoke(macApplication, new Object[] { Boolean.valueOf(value) });
    } catch (Exception ex) {
      Logger.global.warning("Mac OS X Adapter could not call " + setter + ": " + ex);
    }
  }

  /**
   * Calls the target method for the event. Returns the method's boolean result, or true when it
   * returns nothing.
   */
  public boolean matches(Object appleEvent)
  {
    try {
      Object result = method.invoke(target, (Object[]) null);
      if (result == null)
        return true;
      // A non-null result counts as true only when its text is "true", ignoring case. Any other
      // value gives false.
      return Boolean.valueOf(result.toString()).booleanValue();
    } catch (Exception ex) {
      Logger.global.warning("FileMethodAction " + name + " failed: " + ex);
      // A failing target still returns true, so the event is marked handled.
      return true;
    }
  }

  // The ApplicationListener proxy: find the action for the called method along the chain.
  public Object invoke(Object proxy, Method called, Object[] args) throws Throwable
  {
    Object appleEvent = (args != null && args.length > 0) ? args[0] : null;
    // Walks the chain from the head. The first action whose name equals the called method and that
    // got exactly one argument handles the call; later actions with the same name are not reached.
    for (FileMethodAction action = this; action != null; action = action.next) {
      if (action.name.equals(called.getName()) && args != null && args.length == 1) {
        boolean handled = action.matches(appleEvent);
        setEventHandled(appleEvent, handled);
        return null;
      }
    }
    // A call that matches no action does nothing.
    return null;
  }

  // Tells the ApplicationEvent whether it was handled (for Quit: whether to quit).
  private static void setEventHandled(Object event, boolean handled)
  {
    // A call without arguments has no event to mark.
    if (event == null)
      return;
    try {
      event.getClass().getDeclaredMethod("setHandled", new Class[] { boolean.class })
        .invoke(event, new Object[] { Boolean.valueOf(handled) });
    } catch (Exception ex) {
      Logger.global.warning("FileMethodAction could not mark the event handled: " + ex);
    }
  }
}
