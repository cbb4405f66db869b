/*
 * Contract for turning lists of recognized text lines into maps of named field values.
 */
package identity.parser;

import java.util.ArrayList;
import java.util.HashMap;

public interface CardFieldParser {

    HashMap<String, String> parseIdCard(ArrayList<String> lines);

    HashMap<String, String> parseAddress(ArrayList<String> lines);
}
