/*
 * Reads a record and then a settings value from the repository's second factory and returns them
 * together in one cell.
 */
package app.provider

import app.layout.model.SnapshotCell

class LoadPhraseLambda(private val repository: ItemProvider) {


    suspend operator fun invoke(): SnapshotCell {
        val info = repository.secondFactory.getRecord()

        val cell = repository.secondFactory.getSettings()

        return SnapshotCell(info, cell)
    }
}
