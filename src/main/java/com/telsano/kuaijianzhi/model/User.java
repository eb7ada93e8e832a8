/*
 * Realm model object with public sex, age and name fields, reached through the realmGet$ and
 * realmSet$ accessors of the proxy interface it implements. Here each accessor reads or writes its
 * field directly.
 */
package com.telsano.kuaijianzhi.model;

import io.realm.RealmObject;
import io.realm.com_telsano_kuaijianzhi_model_UserRealmProxyInterface;

import io.realm.internal.RealmObjectProxy;

public class User extends RealmObject implements com_telsano_kuaijianzhi_model_UserRealmProxyInterface {
    public int sex;
    public int age;
    public String name;

    /**
     * realm$injectObjectContext() runs only when the runtime object is also a RealmObjectProxy. A plain User skips the call entirely.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Not final, so a RealmObjectProxy subclass can replace this direct field read.
     */
    @Override
    public int realmGet$age() {
        return this.age;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public int realmGet$sex() {
        return this.sex;
    }

    public void realmSet$age(int age) {
        this.age = age;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$sex(int sex) {
        this.sex = sex;
    }
}
