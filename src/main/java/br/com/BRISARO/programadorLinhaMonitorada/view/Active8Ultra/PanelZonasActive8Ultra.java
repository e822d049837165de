/*
 * Reuses the zones panel of PanelZonasActive20Ultra and changes two things: how many zone panels
 * stay visible, and where zone data comes from. Every get and set override passes its zone number
 * and value unchanged to the memory service returned by getActive8UltraAcessoMemoriaService, so
 * the base class's loading and saving run against that memory map. mostrarPaineis walks the base
 * class's zone container and hides each JPanel after the twelfth.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.PanelZonasActive20Ultra;

import java.awt.Component;
import java.io.IOException;
import javax.swing.JPanel;

/**
 * Painel de zonas da Active 20 Ultra com as zonas da Active 8 Ultra: só os primeiros NUMERO_ZONAS
 * painéis ficam visíveis, e as zonas são lidas e gravadas pelo serviço de memória da Active 8 Ultra.
 */
public class PanelZonasActive8Ultra extends PanelZonasActive20Ultra {

	/**
	 * Zonas da Active 8 Ultra.
	 */
	static final int NUMERO_ZONAS = 12;

	/**
	 * Passes straight to the base constructor; only the controller's declared type is narrower
	 * here.
	 */
	public PanelZonasActive8Ultra(ControleCentralActive8Ultra controller, int zoneIndex) throws IOException, InterruptedException {
		super(controller, zoneIndex);
	}

    @Override
    protected void mostrarPaineis() {

        // A Active 8 Ultra tem 12 zonas: os painéis seguintes ficam ocultos.
        int indicePainel = 0;
        // Only direct children of jPnlZonas are walked, and only JPanels move the counter, so
        // labels or other components in that container do not change which zones stay visible.
        for (Component component : jPnlZonas.getComponents()) {
            if (component instanceof JPanel) {
                // Pre-increment makes the first panel count as 1, so panels 1 to 12 are shown and
                // panel 13 onward is hidden; the twentieth panel tests 20 <= 12, which is false.
                component.setVisible(++indicePainel <= NUMERO_ZONAS);
            }
        }
        // Scroll is readjusted after the visibility changes so its range covers only the shown
        // panels, and numbering runs after that.
        ajustarScroll();
        numerarZonas();
    }

    @Override
    protected String getNomeDaZona(int zona) {
        // The zone number reaches the service unchanged, so the base class's zone numbering must
        // be the numbering this service expects.
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDaZona(zona);
    }

    @Override
    protected void setNomeDaZona(int zona, String nome) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDaZona(zona, nome);
    }

    @Override
    protected Integer getTipoDaZona(int zona) {
        // The boxed Integer return differs from the boolean attribute getters below, so the base
        // class receives an object here, not a primitive.
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getTipoDaZona(zona);
    }

    @Override
    protected void setTipoDaZona(int zona, int tipo) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTipoDaZona(zona, tipo);
    }

    @Override
    protected boolean getAtributoZonaParticaoA(int zona) {
        // Each getter and setter pair from here down is one boolean flag per zone, read or written
        // through the service on every call, with nothing cached in this panel.
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaParticaoA(zona);
    }

    @Override
    protected void setAtributoZonaParticaoA(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaParticaoA(zona, status);
    }

    @Override
    protected boolean getAtributoZonaParticaoB(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaParticaoB(zona);
    }

    @Override
    protected void setAtributoZonaParticaoB(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaParticaoB(zona, status);
    }

    @Override
    protected boolean getAtributoZonaStay(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaStay(zona);
    }

    @Override
    protected void setAtributoZonaStay(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaStay(zona, status);
    }

    @Override
    protected boolean getAtributoZonaInteligente(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaInteligente(zona);
    }

    @Override
    protected void setAtributoZonaInteligente(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaInteligente(zona, status);
    }

    @Override
    protected boolean getAtributoZonaSilenciosa(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaSilenciosa(zona);
    }

    @Override
    protected void setAtributoZonaSilenciosa(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaSilenciosa(zona, status);
    }

    @Override
    protected boolean getAtributoZonaAutoAnulavel(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaAutoAnulavel(zona);
    }

    @Override
    protected void setAtributoZonaAutoAnulavel(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaAutoAnulavel(zona, status);
    }

    @Override
    protected boolean getAtributoZonaPermiteInibir(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaPermiteInibir(zona);
    }

    @Override
    protected void setAtributoZonaPermiteInibir(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaPermiteInibir(zona, status);
    }

    @Override
    protected boolean getAtributoZonaSireneIntermitente(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaSireneIntermitente(zona);
    }

    @Override
    protected void setAtributoZonaSireneIntermitente(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaSireneIntermitente(zona, status);
    }

    @Override
    protected boolean getAtributoZonaChime(int zona) {
        return ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoZonaChime(zona);
    }

    @Override
    protected void setAtributoZonaChime(int zona, boolean status) {
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoZonaChime(zona, status);
    }
}
