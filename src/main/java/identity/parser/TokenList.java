/*
 * Plain string list holding the candidates findLineIndex compares with a target.
 */
package identity.parser;

import java.util.ArrayList;

public final class TokenList extends ArrayList<String> {
}
