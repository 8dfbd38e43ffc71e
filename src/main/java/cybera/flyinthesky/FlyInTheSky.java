package cybera.flyinthesky;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

/**
 * The set lives only in memory and starts empty whenever the class loads. Fall damage is cancelled
 * for UUIDs in it whose flag is on.
 */
public class FlyInTheSky implements ModInitializer {
	
	// Set per tracciare i giocatori che hanno il volo attivato
	private static final Set<UUID> flyingPlayers = new HashSet<>();
	
	@Override
	public void onInitialize() {
		// Registra il comando /fly
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			registerFlyCommand(dispatcher);
		});
		
		// Annulla il danno da caduta per chi ha il volo attivato
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
			if (entity instanceof class_3222 player) {
				// Controlla se è danno da caduta e il giocatore vola
				if (source.method_49708(class_8111.field_42345)) {
					// Damage is cancelled only while this player's UUID is in flyingPlayers and the
					// flag is on. The flag alone does not cancel it.
					if (flyingPlayers.contains(player.method_5667()) && player.method_31549().field_7478) {
						return false;
					}
				}
			}
			// Returning true lets every other damage through unchanged.
			return true;
		});
	}
	
	private void registerFlyCommand(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(
			class_2170.method_9247("fly")
				.requires(source -> source.method_9259(2))
				// /fly - toggle su se stessi
				.executes(this::toggleFlySelf)
				// /fly true|false - set su se stessi
				.then(class_2170.method_9244("enable", BoolArgumentType.bool())
					.executes(this::setFlySelf))
				// /fly <player> - toggle su altro
				.then(class_2170.method_9244("targets", class_2186.method_9308())
					.executes(this::toggleFlyOthers)
					// /fly <player> true|false - set su altro
					.then(class_2170.method_9244("enable", BoolArgumentType.bool())
						.executes(this::setFlyOthers)))
		);
	}
	
	private int toggleFlySelf(CommandContext<class_2168> context) throws CommandSyntaxException {
		class_3222 player = context.getSource().method_9207();
		// The toggle reads field_7478, not flyingPlayers. If the two ever disagree, the flag
		// decides.
		boolean newFlyState = !player.method_31549().field_7478;
		
		setPlayerFly(player, newFlyState);
		
		String message = newFlyState ? "Volo attivato!" : "Volo disattivato!";
		class_124 color = newFlyState ? class_124.field_1060 : class_124.field_1061;
		
		context.getSource().method_9226(() -> 
			class_2561.method_43470(message).method_27692(color), false);
		
		return 1;
	}
	
	private int setFlySelf(CommandContext<class_2168> context) throws CommandSyntaxException {
		class_3222 player = context.getSource().method_9207();
		boolean enable = BoolArgumentType.getBool(context, "enable");
		
		setPlayerFly(player, enable);
		
		String message = enable ? "Volo attivato!" : "Volo disattivato!";
		class_124 color = enable ? class_124.field_1060 : class_124.field_1061;
		
		context.getSource().method_9226(() -> 
			class_2561.method_43470(message).method_27692(color), false);
		
		return 1;
	}
	
	private int toggleFlyOthers(CommandContext<class_2168> context) throws CommandSyntaxException {
		// The targets are resolved once. Each one is toggled from its own current flag, so a mixed
		// group can end up mixed.
		Collection<class_3222> targets = class_2186.method_9312(context, "targets");
		int count = 0;
		int enabledCount = 0;   // Contatore per quanti volo è stato attivato
		
		for (class_3222 target : targets) {
			boolean currentState = target.method_31549().field_7478;
			boolean newFlyState = !currentState;
			
			setPlayerFly(target, newFlyState);
			count++;
			
			if (newFlyState) enabledCount++;
			
			String targetMessage = newFlyState 
				? "Il volo è stato attivato per te!" 
				: "Il volo è stato disattivato per te!";
			class_124 targetColor = newFlyState ? class_124.field_1060 : class_124.field_1061;
			
			target.method_64398(class_2561.method_43470(targetMessage).method_27692(targetColor));
		}
		
		String stato;
		// When count is 0, this first branch matches. Example: 3 targets with 2 enabled gives
		// "Volo parzialmente attivato per 3 giocatori".
		if (enabledCount == count) {
			stato = "attivato";
		} else if (enabledCount == 0) {
			stato = "disattivato";
		} else {
			stato = "parzialmente attivato";
		}
		
		String senderMessage = "Volo " + stato + " per " + count + " giocator" + (count == 1 ? "e" : "i");
		
		context.getSource().method_9226(() -> 
			class_2561.method_43470(senderMessage).method_27692(class_124.field_1054), true);
		
		// The number of players touched is the command result.
		return count;
	}
	
	private int setFlyOthers(CommandContext<class_2168> context) throws CommandSyntaxException {
		Collection<class_3222> targets = class_2186.method_9312(context, "targets");
		boolean enable = BoolArgumentType.getBool(context, "enable");
		int count = 0;
		
		for (class_3222 target : targets) {
			setPlayerFly(target, enable);
			count++;
			
			String targetMessage = enable 
				? "Il volo è stato attivato per te!" 
				: "Il volo è stato disattivato per te!";
			class_124 targetColor = enable ? class_124.field_1060 : class_124.field_1061;
			
			target.method_64398(class_2561.method_43470(targetMessage).method_27692(targetColor));
		}
		
		String senderMessage = "Volo " + (enable ? "attivato" : "disattivato") + " per " + count + " giocator" + (count == 1 ? "e" : "i");
		
		context.getSource().method_9226(() -> 
			class_2561.method_43470(senderMessage).method_27692(class_124.field_1054), true);
		
		return count;
	}
	
	/**
	 * This is the single place where the flag and flyingPlayers change together. The game may
	 * reset the flag alone.
	 */
	private void setPlayerFly(class_3222 player, boolean enable) {
		player.method_31549().field_7478 = enable;
		if (!enable) {
			// This is cleared only when disabling. Enabling leaves field_7479 as it was.
			player.method_31549().field_7479 = false;
		}
		// This is called after both fields are written, so it sees the final values.
		player.method_7355();
		
		if (enable) {
			flyingPlayers.add(player.method_5667());
		} else {
			flyingPlayers.remove(player.method_5667());
		}
	}
}
