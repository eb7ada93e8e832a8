// Stand-in for Realm Java's io.realm.RealmList: a to-many field of a model object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {}
