/*
 * Round-robin tournament whose read casts the deserialized Tournament to this type, so a file
 * holding another type throws ClassCastException.
 */
package hws.hw9;

import java.io.IOException;

public class RoundRobinTournament extends Tournament {

    private static final long serialVersionUID = 1L;
    
    public RoundRobinTournament(String description) {
        super(description);
    }
    
    public static RoundRobinTournament read(String fileName) throws ClassNotFoundException, IOException {
        return (RoundRobinTournament) Tournament.read(fileName);
    }
}
