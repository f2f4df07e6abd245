/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Carries out navigation commands, typically as fragment transactions. */
public interface Navigator {

    void applyCommand(Command command);
}
