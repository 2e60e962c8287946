/*
 * Declares an empty class in the spider item package, with no members.
 */
package dev.pridatec.astral_projection.entity.controle.items.spider;

public class FaceHug {
}
