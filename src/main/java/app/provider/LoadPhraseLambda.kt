package app.provider

import app.layout.model.SnapshotCell

class LoadPhraseLambda(private val repository: FileStore) {


    suspend operator fun invoke(): SnapshotCell {
        val info = repository.getStore().readInfo()

        val cell = repository.getStore().readCell()

        return SnapshotCell(info, cell)
    }
}
