/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone.commands;

/** Go back to the previous screen. */
public class Back implements Command {
}
