/*
 * Implements AppDao, which declares no methods, so this class adds only the static converter list.
 */
package dao;

import java.util.Collections;
import java.util.List;

public final class AppDao_Impl implements AppDao {

  /**
   * AppDao uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
