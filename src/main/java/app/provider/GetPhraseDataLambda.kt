/*
 * Builds one puzzle segment by picking a random column x and row y, then fetching a default phrase
 * record and a second record that crosses it at the field chosen by row y. It then lays out a
 * 16-cell grid and a shuffled list of answer labels. If either fetch returns null, the loop draws
 * new coordinates and tries again, so it only returns once both records exist.
 */
package app.provider

import android.util.Log
import app.codec.builder.core.BuilderStringDecoder
import app.codec.text.core.util.StringDecoder
import app.layout.model.Item
import app.layout.model.Label
import app.layout.model.Segment
import kotlin.random.Random
import kotlin.random.nextInt
import oo00oooO.oOOO0OO0.ooOOooO0

class GetPhraseDataLambda(private val repository: ItemProvider) {

    // Retries with new random coordinates until a crossing phrase is found.
    suspend operator fun invoke(): Segment {
        while (true) {
            // Each bound excludes 4, so x and y fall in 0..3, matching the 4x4 grid below.
            val x = (0 until 4).random(Random)
            val y = (0 until 4).random(Random)

            val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 192)
            val builder = StringBuilder()
            BuilderStringDecoder.appendLabeledInt(byteArrayOf(), 208, builder, x)
            BuilderStringDecoder.appendTaggedInt(byteArrayOf(), 92, builder, y)
            Log.i(tag, builder.append(ooOOooO0.ooooOoO0(byteArrayOf(), 66)).append(1.0f).toString())

            val snapshot = repository.firstFactory.getDefault()
            Log.i(StringDecoder.decode(byteArrayOf(), 51), ooOOooO0.ooooOoO0(byteArrayOf(), 152) + snapshot)

            if (snapshot == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 249))
            } else {
                // The first record's field for row y becomes the answer text, which is used for
                // the second fetch and inserted among the labels.
                val targetIndex = repository.pickField(snapshot, y)

                Log.i(ooOOooO0.ooooOoO0(byteArrayOf(), 141), ooOOooO0.ooooOoO0(byteArrayOf(), 139) + targetIndex)

                // The second record is looked up for column x, keyed on the answer and the first
                // record's title. A null result starts another pass.
                val snapshot2 = repository.firstFactory.forMode(x,
                    targetIndex, snapshot.title, 1.0f
                )

                Log.i(ooOOooO0.ooooOoO0(byteArrayOf(), 29), ooOOooO0.ooooOoO0(byteArrayOf(), 186) + snapshot2)

                if (snapshot2 != null) {
                    // Row y shows the crossing phrase, column x the source phrase.
                    val itemList: MutableList<Item> = ArrayList()
                    // Cells are added row by row, so cell (i, j) sits at index i*4 + j. With x = 2
                    // and y = 1, the flagged cell is index 6 of 16.
                    for (i in 0 until 4) {
                        for (j in 0 until 4) {
                            if (i == y && j == x) {
                                itemList.add(
                                    Item(
                                        repository.pickField(snapshot, i),
                                        flagged = true
                                    )
                                )
                            } else if (i == y) {
                                itemList.add(
                                    Item(
                                        repository.pickField(snapshot2, j),
                                    )
                                )
                            } else if (j == x) {
                                itemList.add(
                                    Item(
                                        repository.pickField(snapshot, i),
                                    )
                                )
                            } else {
                                // Cells off both row y and column x hold null.
                                itemList.add(
                                    Item(
                                        null
                                    )
                                )
                            }
                        }
                    }

                    val pickTexts: List<String> = repository.firstFactory.lookup(x, targetIndex, 3, 1.0f) as List<String>
                    val labelList: MutableList<Label> = ArrayList()
                    for (pickText in pickTexts) {
                        labelList.add(Label(text = pickText))
                    }

                    // The range is inclusive, so with 3 candidates the answer can land at position
                    // 0, 1, 2 or 3, including after the last one.
                    val nextInt: Int =
                        Random.nextInt(0..pickTexts.size)
                    labelList.add(nextInt, Label(text = targetIndex))

                    return Segment(x, y, snapshot, snapshot2, targetIndex, itemList, labelList)
                } else {
                    Log.i(ooOOooO0.ooooOoO0(byteArrayOf(), 118), ooOOooO0.ooooOoO0(byteArrayOf(), 206))
                }
            }
        }
    }
}
