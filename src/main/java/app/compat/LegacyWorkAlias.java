/*
 * Deprecated final subclass of LegacyWorkBase that adds nothing and cannot be extended further.
 */
package app.compat;

import app.work.LegacyWorkBase;

@Deprecated
public final class LegacyWorkAlias extends LegacyWorkBase {

}
