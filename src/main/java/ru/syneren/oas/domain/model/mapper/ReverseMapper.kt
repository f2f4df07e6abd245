package ru.syneren.oas.domain.model.mapper

/**
 * Mapper interface that reverse maps items back to its origin type
 */
interface ReverseMapper<From, To> {
    /**
     * Reverse map [from] item to its origin type
     *
     * @param from item to map
     * @return new item with origin type
     */
    fun reverseMap(from: To): From

    /**
     * Reverse map [fromList] list of items to its origin type
     *
     * @param fromList list to map
     * @return new list with items of its origin type
     */
    fun reverseMap(fromList: List<To>): List<From> = fromList.map(::reverseMap)
}
