/*
 * Holds one stored word as an immutable pair of id and text; the id is the key that deleteWord
 * takes.
 */
package core.app.shared.models;

/**
 * A word the player added, with the id of its row in WordDbHelper's table.
 */
public class Word {
    private final int id;
    private final String text;

    public Word(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
