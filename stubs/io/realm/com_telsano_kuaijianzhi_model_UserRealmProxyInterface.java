// Stand-in for the Realm annotation processor's generated io.realm.<model>RealmProxyInterface of the
// project's model.User (no processor runs in this build).
package io.realm;

public interface com_telsano_kuaijianzhi_model_UserRealmProxyInterface {
    int realmGet$sex();

    int realmGet$age();

    String realmGet$name();

    void realmSet$sex(int sex);

    void realmSet$age(int age);

    void realmSet$name(String name);
}
