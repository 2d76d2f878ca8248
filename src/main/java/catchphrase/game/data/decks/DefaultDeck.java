/*
 * Holds the default deck's thirty-six words in one public static, non-final array, six more than
 * each DeckLists array; seven of these words also sit in a named deck.
 */
package catchphrase.game.data.decks;

/**
 * The words played when no deck is chosen: a mix of every kind.
 */
public class DefaultDeck {
    public static String[] words = {
            "Birthday Cake", "Airplane", "Guitar", "Volcano", "Snowman", "Dinosaur", "Rainbow", "Pirate",
            "Bicycle", "Robot", "Treasure Map", "Campfire", "Lighthouse", "Sandcastle", "Toothpaste",
            "Hot Air Balloon", "Roller Coaster", "Vampire", "Ninja", "Mermaid", "Football", "Selfie",
            "Traffic Light", "Alarm Clock", "Hamburger", "Spider", "Wedding", "Skateboard", "Superhero",
            "Fireworks", "Penguin", "Magician", "Telescope", "Thunderstorm", "Tickle", "Homework"
    };
}
