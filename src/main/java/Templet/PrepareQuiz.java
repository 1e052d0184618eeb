/*
 * Keeps a fixed bank of twenty multiple-choice questions and exposes one row at a time through the
 * static AfterSplit. The constructor fills AfterSplit with the row chosen by counter, and SplitAns
 * must be called again whenever counter changes for AfterSplit to follow it.
 */
package Templet;

public class PrepareQuiz {

    // position in the question bank
    int counter = 0;
    // number of the current question in the round, from 1
    int TotalNoOfQues = 1;
    // the question at counter: [0] question, [1]-[4] options, [5] number of the right option
    static String[] AfterSplit;

    /**
     * Every row holds exactly six strings, and the answer "1" to "4" indexes the options directly,
     * so "3" in the Australia row points at [3], Canberra.
     */
    String[][] TotalQues = {
        {"Which is the largest planet in our solar system?", "Mars", "Jupiter", "Saturn", "Venus", "2"},
        {"What is the capital of Australia?", "Sydney", "Melbourne", "Canberra", "Perth", "3"},
        {"How many continents are there on Earth?", "5", "6", "7", "8", "3"},
        {"Which gas do plants take in from the air to make food?", "Oxygen", "Nitrogen", "Helium", "CO2", "4"},
        {"Who wrote the play Romeo and Juliet?", "Shakespeare", "Dickens", "Austen", "Tolstoy", "1"},
        {"What is the chemical symbol of gold?", "Ag", "Au", "Gd", "Go", "2"},
        {"Which is the longest river in India?", "Ganga", "Yamuna", "Godavari", "Narmada", "1"},
        {"How many days are there in a leap year?", "364", "365", "366", "367", "3"},
        {"Which is the smallest prime number?", "0", "1", "2", "3", "3"},
        {"What is the national animal of India?", "Lion", "Tiger", "Elephant", "Peacock", "2"},
        {"Which planet is known as the Red Planet?", "Venus", "Mercury", "Jupiter", "Mars", "4"},
        {"At what temperature does water boil at sea level?", "90 C", "100 C", "110 C", "120 C", "2"},
        {"Which is the largest ocean on Earth?", "Atlantic", "Indian", "Arctic", "Pacific", "4"},
        {"Who was the first Prime Minister of India?", "Nehru", "Gandhi", "Patel", "Shastri", "1"},
        {"What is the hardest natural substance?", "Iron", "Gold", "Diamond", "Quartz", "3"},
        {"How many players does a cricket team have on the field?", "9", "10", "11", "12", "3"},
        {"Which country gave the Statue of Liberty to the USA?", "France", "Britain", "Spain", "Italy", "1"},
        {"In which year did India become independent?", "1945", "1947", "1950", "1952", "2"},
        {"Which organ pumps blood through the body?", "Lungs", "Liver", "Kidney", "Heart", "4"},
        {"What is the currency of Japan?", "Yuan", "Won", "Yen", "Ringgit", "3"}
    };

    public PrepareQuiz() {
        // AfterSplit is static, so each new PrepareQuiz replaces it for all readers with row 0,
        // since counter starts at 0.
        AfterSplit = SplitAns(TotalQues);
    }

    // the question at counter as six strings; counter may stand at the bank's end
    String[] SplitAns(String[][] Ques) {
        // The modulo wraps past the end, so on this 20-row bank counter 20 gives row 0 and counter
        // 21 gives row 1. A negative counter leaves a negative remainder and throws
        // ArrayIndexOutOfBoundsException. The bank's own row array is returned, not a copy.
        return Ques[counter % Ques.length];
    }
}
