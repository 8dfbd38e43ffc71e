/*
 * Supplies the Fabric data-generation entrypoint, whose callback is empty and so adds no providers
 * or packs.
 */
package cybera.flyinthesky;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FlyInTheSkyDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
