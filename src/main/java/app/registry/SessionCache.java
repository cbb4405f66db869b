/*
 * A single static raw HashMap, shared process-wide through SessionCache.cache.
 */
package app.registry;

import java.util.HashMap;

public final class SessionCache {
  public static final HashMap cache = new HashMap();
}
