/*
 * Sample enum with three constants and no fields or methods of its own.
 */
package ch.velbelor.utilities.loki.Example;

/**
 * Example enum
 */
public enum ExampleEnum {
    FULL,
    HALF,
    ZERO
}
