/*
 * Zero-pads an int to at least two digits using Locale.US digits: 5 gives "05", while 123 stays
 * "123".
 */
package mic.app.gastosdiarios.utils;

import java.util.Locale;

public class Functions {

  public String doubleDigit(int i) {
    return String.format(Locale.US, "%02d", i);
  }
}
