/*
 * Orders string keys lexicographically, giving ParameterUtils its key order for signing.
 */
package com.common.sdk.util.MD5;

import java.util.Comparator;

public class MapKeyComparator implements Comparator<String> {
    @Override
    public int compare(String key1, String key2) {
        return key1.compareTo(key2);
    }
}
