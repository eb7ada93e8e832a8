package config;

/** Settings handed to an Initializer. */
public class InitConfig {
}
