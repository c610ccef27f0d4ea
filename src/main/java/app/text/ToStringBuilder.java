/*
 * Finishes a toString built in a StringBuilder: with "Action(id=", value "5" and ')' it returns
 * "Action(id=5)", and the builder keeps that text too.
 */
package app.text;

/**
 * The ending of the navigation actions' generated toString: the last value and the closing
 * character.
 */
public final class ToStringBuilder {
    private ToStringBuilder() {
    }

    public static String appendCharAndBuild(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
