package common;

/**
 * A contract pairing a boolean conversion keyed on an intranet flag with a string value getter.
 */
public interface ValueProvider {

    boolean convert(boolean isIntranet);

    String getValue();
}
