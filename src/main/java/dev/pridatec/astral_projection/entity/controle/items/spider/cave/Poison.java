/*
 * Declares an empty class in the cave spider item package.
 */
package dev.pridatec.astral_projection.entity.controle.items.spider.cave;

public class Poison {
}
