// Stand-in for Realm's Android database: base class of stored beans.
package io.realm;

public abstract class RealmObject {
}
