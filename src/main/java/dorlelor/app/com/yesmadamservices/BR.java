package dorlelor.app.com.yesmadamservices;

/**
 * Binding-variable ids of the app. The layouts declare no variables, so only the shared "_all"
 * id exists.
 */
public class BR {
  public static final int _all = 0;
}
