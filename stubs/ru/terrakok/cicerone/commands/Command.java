/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone.commands;

/** A navigation command sent by the router to the navigator. */
public interface Command {
}
