/*
 * Stand-in for AppIntro (com.github.appintro), which no registry serves: the intro activity with the classic layout.
 */
package com.github.appintro;

public abstract class AppIntro extends AppIntroBase {
}
