/*
 * Exercises tournaments built from linked matchup nodes: stepping back to a team's earlier game,
 * iterating a team's games in order, the guards that give empty or null results, the final-round
 * setter and getters, and reading a serialized tournament back. A shared builder links three Lions
 * games so that both tournament kinds start from the same chain. Where deserialized copies are
 * different objects, comparisons use text forms.
 */
package hws.hw9;

import static org.junit.jupiter.api.Assertions.*;

import hws.hw9.Tournament.MatchupNode;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TournamentTest {

    private final Matchup first = new Matchup("Lions", "Bears", 21, 14);
    private final Matchup second = new Matchup("Hawks", "Lions", 10, 17);
    private final Matchup third = new Matchup("Lions", "Wolves", 24, 20);

    /** Lions play as visitor, then at home, then as visitor again. */
    private <T extends Tournament> T build(T tournament) {
        // A node's second and third arguments are the visitor's and the home team's earlier games;
        // node2 links node1 in the home slot because Lions are at home in the second game.
        MatchupNode node1 = new MatchupNode(this.first, null, null);
        MatchupNode node2 = new MatchupNode(this.second, null, node1);
        tournament.add(node1);
        tournament.add(node2);
        tournament.add(new MatchupNode(this.third, node2, null));
        return tournament;
    }

    private static List<String> walk(Tournament tournament, Matchup last, String team) {
        List<String> games = new ArrayList<>();
        // Collects text forms so that a walk over a deserialized copy compares equal to a walk
        // over the original.
        tournament.iterator(last, team).forEachRemaining(game -> games.add(game.toString()));
        return games;
    }

    @Test
    void stepsBackAndWalksTeamGamesInOrder() {
        RoundRobinTournament league = build(new RoundRobinTournament("League"));
        assertSame(this.first, league.previous(this.second, "Lions"));
        assertNull(league.previous(this.first, "Lions"));
        assertEquals(List.of(this.first.toString(), this.second.toString(), this.third.toString()),
            walk(league, this.third, "Lions"));
    }

    @Test
    void walkGuards() {
        RoundRobinTournament league = build(new RoundRobinTournament("League"));
        assertFalse(league.iterator(null, "Lions").hasNext());
        assertFalse(league.iterator(this.third, null).hasNext());
        assertFalse(league.iterator(this.third, "Bears").hasNext());
        // A distinct matchup with equal values is expected to be unknown, and Bears do not play in
        // the second matchup.
        assertNull(league.previous(new Matchup("Lions", "Bears", 21, 14), "Lions"));
        assertNull(league.previous(this.second, "Bears"));

        // When a team plays on both sides, the test expects the home side's link, third, to be
        // returned.
        Matchup twice = new Matchup("Lions", "Lions", 0, 0);
        league.add(new MatchupNode(twice, new MatchupNode(this.first, null, null),
            new MatchupNode(this.third, null, null)));
        assertSame(this.third, league.previous(twice, "Lions"));
    }

    @Test
    void setsAndReadsFinalRound() {
        SingleEliminationTournament cup = new SingleEliminationTournament("Cup");
        Matchup[] finals = {this.third, this.second};
        cup.setFinalRound(finals);
        assertSame(this.third, cup.getFinalMatchup());
        assertSame(finals, cup.getFinalMatchups());
    }

    @Test
    void finalRoundErrors() {
        SingleEliminationTournament cup = new SingleEliminationTournament("Cup");
        // Throws before any final round is set, and again after an empty one is set.
        assertThrows(RuntimeException.class, cup::getFinalMatchup);
        cup.setFinalRound();
        assertThrows(RuntimeException.class, cup::getFinalMatchup);
    }

    private static String save(Tournament tournament, Path dir) throws Exception {
        String file = dir.resolve("cup.ser").toString();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tournament);
        }
        return file;
    }

    @Test
    void loadsSavedTournament(@TempDir Path dir) throws Exception {
        SingleEliminationTournament cup = build(new SingleEliminationTournament("Cup"));
        cup.setFinalRound(this.third);
        SingleEliminationTournament loaded = SingleEliminationTournament.read(save(cup, dir));
        assertEquals("Cup", loaded.getDescription());
        assertEquals(this.third.toString(), loaded.getFinalMatchup().toString());
        assertEquals(walk(cup, this.third, "Lions"), walk(loaded, loaded.getFinalMatchup(), "Lions"));
    }

    @Test
    void readOfWrongKindThrows(@TempDir Path dir) throws Exception {
        String file = save(new SingleEliminationTournament("Cup"), dir);
        // The file holds a single-elimination tournament, so the round-robin read fails on the
        // cast.
        assertThrows(ClassCastException.class, () -> RoundRobinTournament.read(file));
    }
}
