// Stand-in for Realm's Android database: sort order of a query.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
