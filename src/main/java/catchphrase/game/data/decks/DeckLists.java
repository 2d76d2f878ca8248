/*
 * Holds the word lists of the named decks as twenty-five public static arrays, each of thirty
 * display strings with indexes 0 to 29. The class has no methods, so callers read the arrays
 * straight from the fields. The fields are neither final nor copied on read, so every reader
 * shares one array: a write to an entry, or a new array assigned to a field, shows to every later
 * reader. A word may sit in more than one array, and nothing here keeps the decks apart.
 */
package catchphrase.game.data.decks;

/**
 * The words of each named deck that PlayActivity plays.
 */
public class DeckLists {
    /**
     * Thirty animals. "Bat" also appears in halloween and "Penguin" in DefaultDeck.words, so these
     * two strings are not unique to this deck.
     */
    public static String[] animalKingdom = {
            "Elephant", "Giraffe", "Kangaroo", "Penguin", "Dolphin", "Octopus", "Crocodile", "Cheetah",
            "Gorilla", "Zebra", "Hippopotamus", "Koala", "Panda", "Camel", "Squirrel", "Hedgehog", "Peacock",
            "Jellyfish", "Rattlesnake", "Chameleon", "Polar Bear", "Flamingo", "Sloth", "Porcupine", "Lobster",
            "Bat", "Owl", "Shark", "Butterfly", "Rhinoceros"
    };

    /**
     * Thirty household and carried objects, two of them two words long. "Candle" recurs in
     * halloween, "Sunglasses" in fashion and "Telescope" in DefaultDeck.words.
     */
    public static String[] objects = {
            "Umbrella", "Toothbrush", "Ladder", "Scissors", "Candle", "Mirror", "Backpack", "Pillow",
            "Wristwatch", "Flashlight", "Hammer", "Stapler", "Telescope", "Doorbell", "Remote Control",
            "Paperclip", "Suitcase", "Headphones", "Calendar", "Light Bulb", "Sunglasses", "Keyboard",
            "Wallet", "Padlock", "Hairbrush", "Balloon", "Compass", "Envelope", "Chair", "Blanket"
    };

    /**
     * Thirty entries: indexes 0 to 9 and 23 to 28 are kitchen tools and appliances, and 10 to 22
     * and 29 are foods and one drink. None of its strings appears in another array here; "Pancake"
     * is a different string from actions' "Flipping a Pancake".
     */
    public static String[] foodKitchenItems = {
            "Frying Pan", "Spatula", "Toaster", "Blender", "Rolling Pin", "Whisk", "Cutting Board", "Kettle",
            "Oven Mitt", "Colander", "Pizza", "Pancake", "Spaghetti", "Sandwich", "Popcorn", "Cupcake",
            "Omelette", "Sushi", "Lemonade", "Cheeseburger", "Doughnut", "Ice Cream", "Corn on the Cob",
            "Grater", "Corkscrew", "Microwave", "Ladle", "Salt Shaker", "Teapot", "Waffle"
    };

    /**
     * Thirty characters. Six of these strings also sit in disneyMovies, and one each recurs in
     * halloween and cartoons; the longest entry has four words.
     */
    public static String[] fictionalCharacters = {
            "Sherlock Holmes", "Dracula", "Frankenstein", "Robin Hood", "Peter Pan", "Cinderella", "Tarzan",
            "Pinocchio", "Captain Hook", "Alice in Wonderland", "Willy Wonka", "Gandalf", "Mary Poppins",
            "Dorothy Gale", "Don Quixote", "The Grinch", "Ebenezer Scrooge", "Tinker Bell", "Winnie the Pooh",
            "James Bond", "Indiana Jones", "Darth Vader", "Mowgli", "Rapunzel", "Little Red Riding Hood",
            "King Arthur", "Merlin", "Hercules", "Zorro", "Goldilocks"
    };

    /**
     * Thirty film and series titles, several starting with "The". Two titles also sit in
     * disneyMovies, and one each in netflix and hbo.
     */
    public static String[] moviesTvSeries = {
            "Titanic", "Jurassic Park", "The Lion King", "Star Wars", "Back to the Future", "Jaws",
            "The Matrix", "Finding Nemo", "Toy Story", "Ghostbusters", "Home Alone", "The Simpsons",
            "Stranger Things", "Breaking Bad", "The Office", "Game of Thrones", "Friends", "Grease", "Frozen",
            "Shrek", "The Godfather", "Rocky", "Forrest Gump", "E.T.", "Mission Impossible",
            "The Wizard of Oz", "Doctor Who", "Sherlock", "Jumanji", "Avatar"
    };

    /**
     * Thirty names of public figures, some full names and some single stage names, all spelled
     * without accent marks. None recurs in another array.
     */
    public static String[] celebrities = {
            "Oprah Winfrey", "Elvis Presley", "Michael Jackson", "Beyonce", "Taylor Swift", "Tom Cruise",
            "Lady Gaga", "Madonna", "Brad Pitt", "Leonardo DiCaprio", "Will Smith", "Adele", "Justin Bieber",
            "Kim Kardashian", "Dwayne Johnson", "Jennifer Lopez", "Ed Sheeran", "Rihanna", "Marilyn Monroe",
            "Charlie Chaplin", "Tom Hanks", "Angelina Jolie", "Jackie Chan", "Serena Williams",
            "Cristiano Ronaldo", "Usain Bolt", "Lionel Messi", "Elton John", "Morgan Freeman", "Keanu Reeves"
    };

    /**
     * Thirty sports and events. "Swimming" also sits in actions and "Football" in
     * DefaultDeck.words. Compound entries such as "Ice Hockey" and "Table Tennis" are single
     * strings with a space.
     */
    public static String[] sports = {
            "Football", "Basketball", "Tennis", "Golf", "Swimming", "Boxing", "Baseball", "Volleyball",
            "Cricket", "Ice Hockey", "Skiing", "Surfing", "Wrestling", "Archery", "Fencing", "Gymnastics",
            "Badminton", "Table Tennis", "Cycling", "Marathon", "Rowing", "Skateboarding", "Snowboarding",
            "Karate", "Bowling", "Rugby", "High Jump", "Pole Vault", "Figure Skating", "Horse Racing"
    };

    /**
     * Thirty series titles, one of which also sits in moviesTvSeries. The shortest entry is a
     * single three-letter word, and the longest has five words.
     */
    public static String[] netflix = {
            "Stranger Things", "The Crown", "Squid Game", "Money Heist", "Bridgerton", "The Witcher",
            "Wednesday", "Narcos", "Ozark", "Black Mirror", "Dark", "Orange Is the New Black",
            "Emily in Paris", "The Umbrella Academy", "Cobra Kai", "Lupin", "Sex Education", "Mindhunter",
            "You", "Outer Banks", "The Queen's Gambit", "Tiger King", "House of Cards", "BoJack Horseman",
            "Unbreakable Kimmy Schmidt", "Locke and Key", "Never Have I Ever", "Shadow and Bone",
            "Russian Doll", "The Haunting of Hill House"
    };

    /**
     * Thirty birds. "Falcon" is also a marvel entry and "Robin" a superheroes entry. "Roadrunner"
     * here is one word while cartoons spells it as two, so the two strings are unequal.
     */
    public static String[] birds = {
            "Eagle", "Parrot", "Pigeon", "Ostrich", "Hummingbird", "Woodpecker", "Swan", "Crow", "Seagull",
            "Robin", "Vulture", "Pelican", "Toucan", "Kiwi", "Stork", "Falcon", "Sparrow", "Emu", "Turkey",
            "Duck", "Goose", "Canary", "Cardinal", "Heron", "Kingfisher", "Magpie", "Cuckoo", "Albatross",
            "Puffin", "Roadrunner"
    };

    /**
     * Thirty jobs, each a noun for the person doing it. "Magician" recurs in DefaultDeck.words,
     * and "Police Officer" and "Mail Carrier" are the only two-word entries.
     */
    public static String[] careers = {
            "Doctor", "Firefighter", "Astronaut", "Teacher", "Chef", "Pilot", "Dentist", "Plumber", "Lawyer",
            "Police Officer", "Farmer", "Photographer", "Architect", "Mechanic", "Nurse", "Journalist",
            "Magician", "Lifeguard", "Veterinarian", "Electrician", "Hairdresser", "Librarian", "Painter",
            "Detective", "Carpenter", "Judge", "Waiter", "Scientist", "Zookeeper", "Mail Carrier"
    };

    /**
     * Thirty cartoon characters and shows. One entry also sits in fictionalCharacters, and some
     * entries carry a hyphen or a digit.
     */
    public static String[] cartoons = {
            "Mickey Mouse", "Bugs Bunny", "SpongeBob SquarePants", "Scooby-Doo", "Tom and Jerry",
            "Homer Simpson", "Popeye", "Garfield", "Snoopy", "Donald Duck", "Pink Panther", "Road Runner",
            "Fred Flintstone", "Tweety", "Pikachu", "Dora the Explorer", "Peppa Pig", "Winnie the Pooh",
            "Woody Woodpecker", "Daffy Duck", "Goofy", "Shaggy", "Patrick Star", "Bart Simpson", "Dexter",
            "Johnny Bravo", "Powerpuff Girls", "Ben 10", "Rugrats", "Sylvester"
    };

    /**
     * Thirty brand names, some with an apostrophe or a hyphen. None is repeated exactly in another
     * array, though one shares its only word with the first word of a geography entry.
     */
    public static String[] brands = {
            "Coca-Cola", "Nike", "Apple", "McDonald's", "Lego", "Adidas", "Starbucks", "Google", "Amazon",
            "Disney", "Samsung", "Toyota", "Ferrari", "IKEA", "Netflix", "Pepsi", "Microsoft", "Rolex",
            "Gucci", "Kellogg's", "Nintendo", "Sony", "Facebook", "YouTube", "Heinz", "Nestle", "Red Bull",
            "Visa", "Colgate", "Barbie"
    };

    /**
     * Thirty characters, thirteen of which also sit in superheroes. That is the largest overlap
     * between any two arrays here.
     */
    public static String[] marvel = {
            "Iron Man", "Captain America", "Thor", "Hulk", "Black Widow", "Spider-Man", "Black Panther",
            "Doctor Strange", "Thanos", "Loki", "Hawkeye", "Ant-Man", "Captain Marvel", "Wolverine",
            "Deadpool", "Scarlet Witch", "Vision", "Groot", "Rocket Raccoon", "Star-Lord", "Gamora",
            "Nick Fury", "Falcon", "Winter Soldier", "Venom", "Magneto", "Storm", "Daredevil", "Silver Surfer",
            "Ultron"
    };

    /**
     * Thirty heroes. Thirteen are shared with marvel and "Robin" also sits in birds. A few entries
     * name a team or family rather than one hero.
     */
    public static String[] superheroes = {
            "Superman", "Batman", "Wonder Woman", "Spider-Man", "The Flash", "Aquaman", "Green Lantern",
            "Iron Man", "Captain America", "Hulk", "Thor", "Wolverine", "Catwoman", "Robin", "Supergirl",
            "Cyborg", "Black Panther", "Shazam", "Green Arrow", "Hellboy", "The Incredibles", "Batgirl",
            "Storm", "Daredevil", "Doctor Strange", "Martian Manhunter", "Ant-Man", "Captain Marvel",
            "The Phantom", "Silver Surfer"
    };

    /**
     * Thirty board, card, video and playground games. None recurs exactly elsewhere, though one
     * shares its first word with an anime entry.
     */
    public static String[] games = {
            "Chess", "Monopoly", "Hide and Seek", "Tetris", "Minecraft", "Pac-Man", "Super Mario", "Scrabble",
            "Jenga", "Twister", "Poker", "Checkers", "Charades", "Hopscotch", "Tic-Tac-Toe", "Pictionary",
            "Solitaire", "Fortnite", "Sudoku", "Bingo", "Dominoes", "Tag", "Musical Chairs", "Candy Crush",
            "Angry Birds", "Pokemon Go", "Uno", "Battleship", "Connect Four", "Rubik's Cube"
    };

    /**
     * Thirty series and films. Two entries end in exclamation marks and one uses a lone "x"
     * between words.
     */
    public static String[] anime = {
            "Naruto", "Pokemon", "Dragon Ball", "One Piece", "Attack on Titan", "Death Note", "Sailor Moon",
            "Spirited Away", "My Neighbor Totoro", "Fullmetal Alchemist", "Demon Slayer", "My Hero Academia",
            "Bleach", "Cowboy Bebop", "Neon Genesis Evangelion", "Hunter x Hunter", "One Punch Man",
            "Tokyo Ghoul", "Sword Art Online", "Akira", "Princess Mononoke", "Yu-Gi-Oh!", "Digimon",
            "Fairy Tail", "Jujutsu Kaisen", "Howl's Moving Castle", "Astro Boy", "Detective Conan", "Haikyu!!",
            "Black Clover"
    };

    /**
     * Thirty channel and creator names. "Ninja" also sits in DefaultDeck.words, where it is a
     * plain word.
     */
    public static String[] youtubers = {
            "PewDiePie", "MrBeast", "Markiplier", "Jacksepticeye", "Smosh", "Dude Perfect", "Lilly Singh",
            "Casey Neistat", "Zoella", "Logan Paul", "KSI", "Ninja", "Marques Brownlee", "Tyler Oakley",
            "Jenna Marbles", "Shane Dawson", "Good Mythical Morning", "Michelle Phan", "Vsauce",
            "Linus Tech Tips", "Emma Chamberlain", "David Dobrik", "James Charles", "Ryan's World", "Dan TDM",
            "Unbox Therapy", "Yes Theory", "Safiya Nygaard", "Rosanna Pansino", "Philip DeFranco"
    };

    /**
     * Thirty clothes, accessories and looks. "Sunglasses" recurs in objects, and "Ponytail" and
     * "Catwalk" show that the deck reaches past garments.
     */
    public static String[] fashion = {
            "High Heels", "Tuxedo", "Bow Tie", "Miniskirt", "Handbag", "Scarf", "Sneakers", "Leather Jacket",
            "Bikini", "Top Hat", "Necklace", "Earrings", "Denim Jeans", "Cardigan", "Raincoat", "Flip Flops",
            "Ponytail", "Catwalk", "Sunglasses", "Wedding Dress", "Beanie", "Overalls", "Tiara", "Cufflinks",
            "Poncho", "Kimono", "Lipstick", "Nail Polish", "Trench Coat", "Baseball Cap"
    };

    /**
     * Thirty actions, each starting with an -ing word. "Swimming" also sits in sports.
     */
    public static String[] actions = {
            "Jumping Jacks", "Brushing Teeth", "Swimming", "Dancing", "Sneezing", "Juggling",
            "Tying Shoelaces", "Climbing a Ladder", "Riding a Bike", "Yawning", "Whistling", "Knitting",
            "Skipping Rope", "Fishing", "Clapping", "Waving Goodbye", "Crawling", "Singing", "Shaving",
            "Hugging", "Bowing", "Typing", "Painting a Wall", "Rowing a Boat", "Flipping a Pancake",
            "Taking a Selfie", "Blowing Bubbles", "Sweeping the Floor", "Walking the Dog", "Doing Push-ups"
    };

    /**
     * Thirty places and features, from countries to landmarks. "Volcano" recurs in
     * DefaultDeck.words, and "Amazon River" is a different string from the one-word brands entry
     * it starts with.
     */
    public static String[] geography = {
            "Mount Everest", "Sahara Desert", "Amazon River", "Grand Canyon", "Niagara Falls", "Eiffel Tower",
            "Great Wall of China", "Pacific Ocean", "Antarctica", "Australia", "Brazil", "Egypt", "Japan",
            "Canada", "Italy", "Mexico", "India", "North Pole", "Volcano", "Island", "Equator", "Iceland",
            "Venice", "Hawaii", "Alps", "Nile", "Sydney Opera House", "Statue of Liberty", "Mediterranean Sea",
            "Himalayas"
    };

    /**
     * Thirty entries, four of which recur elsewhere: "Bat" (animalKingdom), "Candle" (objects),
     * "Vampire" (DefaultDeck.words) and "Frankenstein" (fictionalCharacters).
     */
    public static String[] halloween = {
            "Pumpkin", "Ghost", "Witch", "Vampire", "Werewolf", "Zombie", "Skeleton", "Haunted House",
            "Black Cat", "Broomstick", "Cauldron", "Spider Web", "Jack-o'-Lantern", "Mummy", "Trick or Treat",
            "Costume", "Candy Corn", "Graveyard", "Bat", "Scarecrow", "Monster", "Candle", "Coffin",
            "Full Moon", "Potion", "Goblin", "Crystal Ball", "Witch Hat", "Frankenstein", "Creepy Clown"
    };

    /**
     * Thirty names, places and objects of one series. None recurs elsewhere here, two hold an
     * apostrophe and one holds a digit.
     */
    public static String[] harryPotter = {
            "Hogwarts", "Quidditch", "Dumbledore", "Hermione Granger", "Ron Weasley", "Voldemort", "Hagrid",
            "Snape", "Golden Snitch", "Sorting Hat", "Invisibility Cloak", "Wand", "Hedwig", "Dobby",
            "Gryffindor", "Slytherin", "Hufflepuff", "Ravenclaw", "Platform Nine and Three-Quarters",
            "Horcrux", "Butterbeer", "Dementor", "Patronus", "Diagon Alley", "Marauder's Map", "Nimbus 2000",
            "Draco Malfoy", "Sirius Black", "Philosopher's Stone", "Expelliarmus"
    };

    /**
     * Thirty characters, places and catchphrases of one show. Three hold an apostrophe, one of
     * them at the very end. The show's title itself sits in moviesTvSeries, not here.
     */
    public static String[] friendsTvShow = {
            "Rachel Green", "Ross Geller", "Monica Geller", "Chandler Bing", "Joey Tribbiani", "Phoebe Buffay",
            "Central Perk", "Gunther", "Janice", "Smelly Cat", "Pivot", "The Holiday Armadillo",
            "We Were on a Break", "How You Doin'", "Marcel the Monkey", "Ugly Naked Guy", "Thanksgiving",
            "Unagi", "Mike Hannigan", "Emily", "Ben", "Emma", "Carol", "Richard Burke", "The Routine",
            "Regina Phalange", "Ken Adams", "Joey's Fridge", "Hugsy", "Rachel's Haircut"
    };

    /**
     * Thirty series titles, one of which also sits in moviesTvSeries. The shortest is two letters
     * long.
     */
    public static String[] hbo = {
            "Game of Thrones", "The Sopranos", "The Wire", "Sex and the City", "Westworld", "Succession",
            "True Detective", "Euphoria", "Band of Brothers", "Chernobyl", "Big Little Lies", "The Last of Us",
            "Veep", "Silicon Valley", "Boardwalk Empire", "Six Feet Under", "Curb Your Enthusiasm", "Barry",
            "The Leftovers", "House of the Dragon", "Entourage", "Rome", "Deadwood", "Girls", "True Blood",
            "The White Lotus", "Watchmen", "Insecure", "Mare of Easttown", "Oz"
    };

    /**
     * Thirty film titles. Eight recur elsewhere, two in moviesTvSeries and six in
     * fictionalCharacters, and two titles contain a digit.
     */
    public static String[] disneyMovies = {
            "The Lion King", "Aladdin", "Frozen", "Moana", "Cinderella", "Snow White", "The Little Mermaid",
            "Beauty and the Beast", "Mulan", "Pocahontas", "Tangled", "Bambi", "Dumbo", "Pinocchio",
            "Peter Pan", "Lilo and Stitch", "Zootopia", "Encanto", "Hercules", "Tarzan", "The Jungle Book",
            "101 Dalmatians", "Sleeping Beauty", "Alice in Wonderland", "Lady and the Tramp", "Big Hero 6",
            "Wreck-It Ralph", "The Aristocats", "Fantasia", "Coco"
    };
}
