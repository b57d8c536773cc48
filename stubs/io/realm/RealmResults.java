// Stand-in for Realm's Android database: live query results that re-read the store on each access.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.run().get(index);
    }

    @Override
    public int size() {
        return query.run().size();
    }

    public void deleteFromRealm(int location) {
        Realm.remove(get(location));
        Realm.save();
    }

    public void deleteAllFromRealm() {
        for (E e : query.run()) Realm.remove(e);
        Realm.save();
    }
}
