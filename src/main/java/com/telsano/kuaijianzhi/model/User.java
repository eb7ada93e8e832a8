package com.telsano.kuaijianzhi.model;

import io.realm.c1_2;
import io.realm.p1_2;

import ti.j_2;

public class User extends c1_2 implements p1_2 {
    /**
     * These fields are public, so they can be written directly without going through the realmSet$
     * methods.
     */
    public int sex;
    public int age;
    public String name;

    /**
     * a() runs only when the runtime object is also a j_2. A plain User skips the call entirely.
     */
    public User() {
        if (this instanceof j_2) {
            ((j_2) this).a();
        }
    }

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
