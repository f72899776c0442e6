// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: only the members this project calls.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    public FREObject(Object value) {
        this.value = value;
    }

    public String getAsString() {
        if (value instanceof String) {
            return (String) value;
        }
        // Throws IllegalStateException for a non-String value, unlike AIR, which throws
        // FRETypeMismatchException.
        throw new IllegalStateException("not a String: " + value);
    }
}
